package app.profile;

/** Receives stories (no screen sets one). */
public interface StoryListener {
}
