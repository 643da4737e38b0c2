// Stand-in for an SDK's image fetch parameters (not served).
package fetch;

public class FetchParams {
    public Object context;
    public Object url;
    public Object listener;
    public boolean cacheable;
}
