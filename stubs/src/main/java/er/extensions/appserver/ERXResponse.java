// Stand-in for Project Wonder's er.extensions.appserver.ERXResponse.
package er.extensions.appserver;

import com.webobjects.appserver.WOResponse;

public class ERXResponse extends WOResponse {
}
