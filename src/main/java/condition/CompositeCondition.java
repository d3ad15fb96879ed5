package condition;

import java.util.List;

/**
 * Holds when every one of its conditions holds (and when it has none).
 */
public class CompositeCondition implements Condition {

    public final List<Condition> conditions;

    public CompositeCondition(List<Condition> conditions) {
        this.conditions = conditions;
    }

    @Override
    public boolean isMet() {
        for (Condition condition : conditions) {
            if (!condition.isMet()) {
                return false;
            }
        }
        return true;
    }
}
