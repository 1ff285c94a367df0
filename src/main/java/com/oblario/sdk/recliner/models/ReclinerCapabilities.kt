package com.oblario.sdk.recliner.models

/**
 * What a recliner supports. The recliner does not report it yet (ReclinerBleConnection's
 * readCapabilities waits for the embedded software), so it has no members so far.
 */
class ReclinerCapabilities
