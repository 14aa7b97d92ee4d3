// Stand-in for the app's copy of Matisse's GlideEngine (not served).
package com.dravera.examination.matisse.engine.impl;

public class GlideEngine {
}
