// Stand-in for Matisse's com.zhihu.matisse.engine.impl.GlideEngine (not served).
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
