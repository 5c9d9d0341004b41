package it.belmedor.fidelio;

import er.extensions.appserver.ERXSession;

public class Session extends ERXSession {

	private static final long serialVersionUID = 1L;

	/**
	 * Only loginAction sets this. The direct actions check it before they search.
	 */
	public boolean loginDone;

	/**
	 * Gets the application for the session
	 * 
	 * @return the application for the session.
	 */
	@Override
	public Application application() {
		return (Application) super.application();
	}

}
