// Stand-in for Project Wonder's er.extensions.qualifiers.ERXAndQualifier.
package er.extensions.qualifiers;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

public class ERXAndQualifier extends EOAndQualifier {

	public ERXAndQualifier(NSArray<? extends EOQualifier> qualifiers) {
		super(qualifiers);
	}
}
