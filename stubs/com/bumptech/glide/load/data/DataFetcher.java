// Stand-in for Glide's DataFetcher (a type only here).
package com.bumptech.glide.load.data;

/**
 * Declares none of Glide's fetch methods.
 */
public interface DataFetcher {
}
