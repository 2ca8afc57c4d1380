// Stand-in for Glide's entry class under its plain name; b_2 is the same loader under the name the other files use.
package com.bumptech.glide;

public class Glide extends b_2 {
}
