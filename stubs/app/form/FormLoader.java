// Stand-in for UMP's form loader (not served).
package app.form;

public interface FormLoader {
    void load(Object onLoaded, Object onError);
}
