// Stand-in for Project Wonder's er.extensions.appserver.ERXDirectAction.
package er.extensions.appserver;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WODirectAction;
import com.webobjects.appserver.WORequest;

public class ERXDirectAction extends WODirectAction {

	public ERXDirectAction(WORequest request) {
		super(request);
	}

	@SuppressWarnings("unchecked")
	public <T extends WOComponent> T pageWithName(Class<T> componentClass) {
		return (T) pageWithName(componentClass.getName());
	}
}
