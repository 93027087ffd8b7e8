// Stand-in for lite-http's com.litesuits.http.request.param.HttpMethods: request methods.
package com.litesuits.http.request.param;

public enum HttpMethods {
    Get("GET"), Post("POST"), Put("PUT"), Delete("DELETE"), Head("HEAD"), Options("OPTIONS"), Trace("TRACE"), Patch("PATCH");

    private final String methodName;

    HttpMethods(String methodName) { this.methodName = methodName; }

    public String getMethodName() { return methodName; }
}
