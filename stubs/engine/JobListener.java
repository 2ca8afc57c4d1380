// Stand-in for Glide's EngineJobListener (a type only here).
package engine;

public interface JobListener {
}
