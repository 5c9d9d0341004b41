// Stand-in for Project Wonder's er.extensions.eof.ERXEC: the editing context factory.
package er.extensions.eof;

import com.webobjects.eocontrol.EOEditingContext;

public class ERXEC extends EOEditingContext {

	public static EOEditingContext newEditingContext() {
		return new ERXEC();
	}
}
