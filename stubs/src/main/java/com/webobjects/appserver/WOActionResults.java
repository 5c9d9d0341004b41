// Stand-in for WebObjects' com.webobjects.appserver.WOActionResults: what an action answers.
package com.webobjects.appserver;

public interface WOActionResults {

	WOResponse generateResponse();
}
