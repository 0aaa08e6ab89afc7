// Stand-in for the Bukkit API: marks an event handler.
package org.bukkit.event;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler{}
