// Stand-in for Firebase's executor registrar (not served): lazily made scheduled executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import Z3.m_2;

public class ExecutorsRegistrar {
    /**
     * Firebase builds pooled executors with its own thread factories; each one here is a single
     * scheduled thread.
     */
    public static final m_2 a = new m_2(() -> Executors.newSingleThreadScheduledExecutor());
    public static final m_2 b = new m_2(() -> Executors.newSingleThreadScheduledExecutor());
    public static final m_2 c = new m_2(() -> Executors.newSingleThreadScheduledExecutor());
}
