// Stand-in for WebObjects' com.webobjects.eocontrol.EOEnterpriseObject: an object of the model, living in an editing context.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSKeyValueCoding;

public interface EOEnterpriseObject extends NSKeyValueCoding {

	EOEditingContext editingContext();
}
