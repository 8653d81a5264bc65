/*
 * A Spring condition that matches when the galaxy.ntp.server.enable property reads as true.
 */
package cn.ralrevel.ntp.config.condition;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class NtpCondition implements Condition {
    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        // A missing property yields null, which parseBoolean turns into false; any value other
        // than a case-insensitive "true" also fails.
        return Boolean.parseBoolean(context.getEnvironment().getProperty("galaxy.ntp.server.enable"));
    }
}
