// Stand-in for lite-http's com.litesuits.http.request.param.HttpParamModel: marks a bean sent as request parameters/JSON.
package com.litesuits.http.request.param;

public interface HttpParamModel {
}
