// Stand-in for Glide's RequestListener under the name the products grid uses (the same type as b3.f_2).
package imageload;

public interface LoadListener extends b3.f_2 {
}
