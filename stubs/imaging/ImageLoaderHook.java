// Stand-in for an SDK's language-code provider (OneSignal, not served).
package imaging;

public interface ImageLoaderHook {
    String getLanguageCode();
}
