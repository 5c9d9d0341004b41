// Stand-in for Project Wonder's er.extensions.appserver.ERXMessageEncoding: the stand-in speaks UTF-8 for every language.
package er.extensions.appserver;

public class ERXMessageEncoding {

	public static void setDefaultEncodingForAllLanguages(String encoding) {
	}
}
