// Stand-in for Project Wonder's er.extensions.appserver.ERXSession.
package er.extensions.appserver;

import com.webobjects.appserver.WOSession;

public class ERXSession extends WOSession {
}
