// Stand-in for UMP's consent component (not served): consent is never required, so no form is built.
package app.form;

import android.content.Context;

public class FormComponent {
    private static FormComponent instance;
    public Object readyCheckProvider = CachedProvider.of(new ReadyCheck());
    public Object factoryProvider = CachedProvider.of(new FormFactory());
    public Object holder, tokenProvider, validator, sessionProvider, requestProvider;

    public static synchronized FormComponent of(Context context) {
        if (instance == null) instance = new FormComponent();
        return instance;
    }
}
