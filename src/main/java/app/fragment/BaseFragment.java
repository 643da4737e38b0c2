package app.fragment;

/** A fragment of the home pager. */
public class BaseFragment extends i0.o_2 {
}
