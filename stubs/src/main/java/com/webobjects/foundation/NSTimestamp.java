// Stand-in for WebObjects' com.webobjects.foundation.NSTimestamp: a point in time.
package com.webobjects.foundation;

import java.sql.Timestamp;
import java.util.Date;

public class NSTimestamp extends Timestamp {

	public NSTimestamp() {
		this(System.currentTimeMillis());
	}

	public NSTimestamp(long millis) {
		super(millis);
	}

	public NSTimestamp(Date date) {
		this(date.getTime());
	}
}
