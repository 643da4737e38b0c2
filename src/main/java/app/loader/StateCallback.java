/*
 * Declares a callback that receives either a boolean result through onResult or a cancellation
 * through onCancel.
 */
package app.loader;

public interface StateCallback {
	void onResult(boolean status);
	void onCancel();
}
