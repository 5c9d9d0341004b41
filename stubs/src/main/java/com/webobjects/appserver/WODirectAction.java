// Stand-in for WebObjects' com.webobjects.appserver.WODirectAction: runs the method <name>Action of a request's URL.
package com.webobjects.appserver;

public class WODirectAction {

	private final WORequest request;

	public WODirectAction(WORequest request) {
		this.request = request;
	}

	public WORequest request() {
		return request;
	}

	public WOContext context() {
		return WOContext.current();
	}

	public WOSession session() {
		return context().session();
	}

	public WOComponent pageWithName(String name) {
		return WOApplication.application().pageWithName(name, context());
	}

	public WOActionResults performActionNamed(String name) throws Exception {
		return (WOActionResults) getClass().getMethod(name + "Action").invoke(this);
	}
}
