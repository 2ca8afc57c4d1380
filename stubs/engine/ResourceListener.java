// Stand-in for Glide's EngineResource.ResourceListener (a type only here).
package engine;

public interface ResourceListener {
}
