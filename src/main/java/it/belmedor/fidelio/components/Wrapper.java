/*
 * Page wrapper reporting login; hasSession is checked first so session() never creates one.
 */
package it.belmedor.fidelio.components;

import com.webobjects.appserver.WOContext;

public class Wrapper extends BaseComponent {

    public Wrapper(WOContext context) {
      super(context);
    }

    public boolean isLogged() {
      return hasSession() ? session().loginDone : false;
    }
    
}
