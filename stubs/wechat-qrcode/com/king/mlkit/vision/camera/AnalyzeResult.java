// Stand-in for the ML Kit camera library's AnalyzeResult: what one analysed frame yielded.
package com.king.mlkit.vision.camera;

public class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) { this.result = result; }

    public T getResult() { return result; }
}
