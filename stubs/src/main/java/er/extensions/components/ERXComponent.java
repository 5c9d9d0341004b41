// Stand-in for Project Wonder's er.extensions.components.ERXComponent.
package er.extensions.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

public class ERXComponent extends WOComponent {

	public ERXComponent(WOContext context) {
		super(context);
	}

	@SuppressWarnings("unchecked")
	public <T extends WOComponent> T pageWithName(Class<T> componentClass) {
		return (T) pageWithName(componentClass.getName());
	}

	public boolean valueForBooleanBinding(String name, boolean defaultValue) {
		Object v = valueForBinding(name);
		// Here "no" or 0 gives true, while Project Wonder reads them as false.
		return v == null ? defaultValue : v instanceof Boolean ? (Boolean) v : !"false".equalsIgnoreCase(v.toString());
	}
}
