// Stand-in for the crash-reporting service's kit type.
package io.fabric.sdk.android;

public abstract class Kit {
}
