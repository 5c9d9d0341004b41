// Stand-in for Project Wonder's er.extensions.appserver.ERXDisplayGroup: a display group of objects of type T.
package er.extensions.appserver;

import com.webobjects.appserver.WODisplayGroup;

public class ERXDisplayGroup<T> extends WODisplayGroup {
}
