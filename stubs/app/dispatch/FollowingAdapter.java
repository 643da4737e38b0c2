// Stand-in for AndroidAsync's DataSink under a renamed package.
package app.dispatch;

public interface FollowingAdapter {
    void write(byte[] bytes) throws java.io.IOException;

    void setWriteCallback(StreamPump callback);

    void setClosedCallback(CompletedCallback callback);

    void close();
}
