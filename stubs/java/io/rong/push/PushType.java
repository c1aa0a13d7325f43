/** Stand-in for the Rong Cloud push SDK (not served on Maven Central): only the members this app calls. */
package io.rong.push;

/** The channel a push came through; here only Rong's own. */
public enum PushType {
    RONG
}
