// Stand-in for Google Mobile Ads (not served): the adapter-settings object handed to the settings manager.
package T2;

public class kb {
}
