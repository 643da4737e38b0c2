// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class FrontendTask implements Runnable {
    public FrontendTask(int p0) {
    }
    public Object frontend;
    @Override
    public void run() {
    }
}
