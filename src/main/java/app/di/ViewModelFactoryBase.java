package app.di;

/**
 * Parent of ViewModelFactoryMap. It only lists interfaces, and the map method comes from one of
 * them.
 */
public abstract class ViewModelFactoryBase
        implements ec.a_2,
        bc.d_2.a_2 {
}
