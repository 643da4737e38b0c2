// Stand-in for an image-crop library's bitmap info/loader type (not served): a type only.
package loaders;

public class BitmapLoader {
}
