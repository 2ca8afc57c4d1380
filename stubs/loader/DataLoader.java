// Stand-in for Glide's ModelLoader (a type only here).
package loader;

public interface DataLoader {
}
