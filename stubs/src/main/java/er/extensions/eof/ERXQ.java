// Stand-in for Project Wonder's er.extensions.eof.ERXQ: qualifier shortcuts.
package er.extensions.eof;

import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import er.extensions.qualifiers.ERXAndQualifier;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

public class ERXQ {

	/** All the qualifiers given, leaving out the nulls. */
	public static ERXAndQualifier and(EOQualifier... qualifiers) {
		return new ERXAndQualifier(new NSArray<EOQualifier>(Arrays.stream(qualifiers).filter(Objects::nonNull).collect(Collectors.toList())));
	}
}
