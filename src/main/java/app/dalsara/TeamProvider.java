/*
 * Supplies a raw list of team members on request.
 */
package app.dalsara;

import java.util.List;

public interface TeamProvider {

    List getMembers();
}
