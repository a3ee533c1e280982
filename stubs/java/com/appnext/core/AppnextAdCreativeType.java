// Stands in for Appnext's ad creative type; no ad is served, so none is ever passed.
package com.appnext.core;

public class AppnextAdCreativeType {
}
