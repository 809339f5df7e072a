// Stand-in for Ktor's HeadersBuilder: f sets a header.
package e9;

import java.util.LinkedHashMap;
import java.util.Map;

public class n_2 {
    public final Map<String, String> headers = new LinkedHashMap<>();

    public void f(String name, String value) {
        headers.put(name, value);
    }
}
