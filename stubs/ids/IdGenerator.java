// Stand-in for the Mobile Ads SDK's shared id generator.
package ids;

public class IdGenerator {
    public static final IdGenerator INSTANCE = new IdGenerator();
}
