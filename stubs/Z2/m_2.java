// Stand-in for UMP (not served): posts a form result to the listener.
package Z2;

public class m_2 implements Runnable {
    public final Q3.a_2 a;
    public final int b;

    public m_2(Q3.a_2 listener, int code) {
        this.a = listener;
        this.b = code;
    }

    @Override
    public void run() {
        a.a();
    }
}
