/*
 * Declares the calls of a remote session service that reports its version and config, opens
 * sessions, adds and removes filtered listeners, and returns session info; any call may throw
 * RemoteException.
 */
package app.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import l5.b_2;
import t5.g_2;

public interface RemoteSessionService extends IInterface {

    int getVersion() throws RemoteException;

    g_2 getConfig() throws RemoteException;

    SessionHandle openSession(b_2 callback) throws RemoteException;

    void addListener(b_2 callback, int filter) throws RemoteException;

    void removeListener(b_2 callback, int filter) throws RemoteException;

    SessionInfo getSessionInfo() throws RemoteException;

}
