package drarito.audit;

/** The starter service module: the other modules name it as a type only, and it has no work. */
public class starter {
}
