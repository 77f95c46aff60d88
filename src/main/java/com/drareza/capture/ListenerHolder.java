/*
 * Holds one completion callback; notifyComplete calls it directly and throws NullPointerException
 * if setListener was never called.
 */
package com.drareza.capture;

public class ListenerHolder {
    private Callback2 listener = null;

    public ListenerHolder() {

    }

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }

    public void notifyComplete(){
        listener.onComplete();
    }

    public interface Callback2 {
        void onComplete();
    }
}
