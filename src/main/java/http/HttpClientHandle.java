package http;

/**
 * The app's HTTP client: the OkHttp client whose interceptor sends every .example request through app.http.Backend.
 */
public class HttpClientHandle extends Z5.t_2 {
}
