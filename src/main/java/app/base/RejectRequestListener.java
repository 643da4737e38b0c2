package app.base;

/** Base of the home pager's list fragments: a page builds its view in onCreateView(inflater, container) or v(inflater, container) (the base bridges both). */
public class RejectRequestListener extends app.fragment.BaseFragment {
}
