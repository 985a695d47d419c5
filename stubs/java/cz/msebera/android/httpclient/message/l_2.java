// Stand-in: the name/value pair the code passes to Navigator as intent extras; hands on to the
// served httpclient BasicNameValuePair.
package cz.msebera.android.httpclient.message;

public class l_2 extends BasicNameValuePair {
    public l_2(String name, String value) {
        super(name, value);
    }
}
