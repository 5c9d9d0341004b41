package it.belmedor.fidelio.components;

import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WOContext;
import com.webobjects.appserver.WOResponse;

import er.extensions.components.ERXComponent;

import it.belmedor.fidelio.Application;
import it.belmedor.fidelio.Session;

public class BaseComponent extends ERXComponent {

	/**
	 * Page returned by goBackAction. It is cleared on use, so a second call returns null and stays
	 * on the current page.
	 */
	public WOActionResults previousPage;
	public String error;

	public BaseComponent(WOContext context) {
		super(context);
	}

	public WOActionResults goBackAction() {
		WOActionResults page = previousPage;
		previousPage = null;
		return page;
	}

	/**
	 * Gets the application for the component
	 * 
	 * @return the application for the component.
	 */
	@Override
	public Application application() {
		return (Application) super.application();
	}

	/**
	 * Gets the session for the component
	 * 
	 * @return the session for the component
	 */
	@Override
	public Session session() {
		return (Session) super.session();
	}

	@Override
	public void appendToResponse(WOResponse response, WOContext context) {
		// The error is cleared after rendering, so each message shows on one response only.
		super.appendToResponse(response, context);
		error = null;
	}

	/**
	 * Returns null so the current page re-renders with the message.
	 */
	public WOActionResults fail(String e) {
		error = e;
		return null;
	}

}
